// Stand-in for Huawei JOS JosAppsClient: starts the HMS app services.
package com.huawei.hms.jos;

public interface JosAppsClient {
    void init(AppParams params);
}
