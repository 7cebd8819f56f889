// Stand-in for Huawei update SDK's ApkUpgradeInfo: a newer version on offer (never produced here).
package com.huawei.updatesdk.service.appmgr.bean;

import java.io.Serializable;

public class ApkUpgradeInfo implements Serializable {
    private static final long serialVersionUID = 1L;
}
