package com.raltetro.mirrar.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response POJO for Notification data
 */
public class NotificationResponse {

    /**
     * The Notification response.
     */
    @SerializedName("data")
    public List<NotificationData> notificationResponse;

    /**
     * Gets notification response.
     *
     * @return the notification response
     */
    public List<NotificationData> getNotificationResponse() {
        // Null when the payload has no "data" key.
        return notificationResponse;
    }


}
