package com.raltetro.mirrar.pojo;

/**
 * The type Amplitude event try on.
 */
public class AmplitudeEventTryOn {

    /**
     * The User id.
     */
    public String userId;
    /**
     * The Product id.
     */
    public String productId;
    /**
     * The Platform.
     */
    public String platform;
    /**
     * The App type.
     */
    public String appType;
    /**
     * The Time.
     */
    public String time;
    /**
     * The Brand name.
     */
    public String brandName;
    /**
     * The Device name.
     */
    public String deviceName;
    /**
     * The Version number.
     */
    public String versionNumber;
    /**
     * The Build number.
     */
    public String buildNumber;

    /**
     * Instantiates a new Amplitude event try on.
     *
     * @param userId        the user id
     * @param productId     the product id
     * @param platform      the platform
     * @param appType       the app type
     * @param time          the time
     * @param brandName     the brand name
     * @param deviceName    the device name
     * @param versionNumber the version number
     * @param buildNumber   the build number
     */
    public AmplitudeEventTryOn(String userId, String productId, String platform, String appType, String time, String brandName, String deviceName, String versionNumber, String buildNumber) {
        // Stores every argument as given, with no null check or trimming; callers must pass
        // ready-made strings, including the time, which is kept as text.
        this.userId = userId;
        this.productId = productId;
        this.platform = platform;
        this.appType = appType;
        this.time = time;
        this.brandName = brandName;
        this.deviceName = deviceName;
        this.versionNumber = versionNumber;
        this.buildNumber = buildNumber;
    }

}
