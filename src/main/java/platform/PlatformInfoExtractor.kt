package platform

/** Which platform fact a version entry reports: 1 target SDK, 2 min SDK, 3 device type, others the installer. */
class PlatformInfoExtractor(val kind: Int)
