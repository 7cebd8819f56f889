// Stand-in for Huawei IAP's IapApiException: a failed billing call with its status code.
package com.huawei.hms.iap;

import com.huawei.hms.support.api.client.Status;

public class IapApiException extends Exception {
    private final int statusCode;
    private final Status status;

    public IapApiException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
        this.status = new Status();
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Status getStatus() {
        return status;
    }
}
