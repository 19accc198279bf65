# Semantic rules of the example application. Each rule reports a violation through the plug-in
# at SEVERE (plugin.writeErrorInUABLog), which makes the specs "Not ready for generation".

class SemanticRules_Template:

    def initialize(self):
        pass

    def check(self):
        pass

    def begin(self):
        pass

    def process(self, plugin, specs, *userLogic):
        # Rule 1: the range of an analog input must be increasing.
        for instance in specs.getDeviceType("AnalogInput").getAllDeviceTypeInstances():
            low = float(instance.getAttributeData("FEDeviceParameters:Range Min"))
            high = float(instance.getAttributeData("FEDeviceParameters:Range Max"))
            if low >= high:
                plugin.writeErrorInUABLog("AnalogInput " + instance.getAttributeData("DeviceIdentification:Name")
                                          + ": Range Min (" + str(low) + ") must be lower than Range Max (" + str(high) + ")")
        # Rule 2: every instance has a description.
        for deviceType in specs.getAllDeviceTypes():
            for instance in deviceType.getAllDeviceTypeInstances():
                if instance.getAttributeData("DeviceDocumentation:Description").strip() == "":
                    plugin.writeErrorInUABLog(deviceType.getDeviceTypeName() + " " + instance.getAttributeData("DeviceIdentification:Name")
                                              + ": the description is empty")

    def end(self):
        pass

    def shutdown(self):
        pass
