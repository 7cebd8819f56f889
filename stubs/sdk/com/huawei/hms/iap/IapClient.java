// Stand-in for Huawei IAP's IapClient: billing answers unpaid; no purchase can be made and none is owned.
package com.huawei.hms.iap;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseIntentWithPriceReq;
import com.huawei.hms.iap.entity.PurchaseResultInfo;

public class IapClient {
    /** Status and return code of every purchase attempt: billing is not available, nothing was bought. */
    static final int CODE_UNAVAILABLE = -1;
    static final String MESSAGE_UNAVAILABLE = "Huawei in-app billing is not available";

    IapClient() {
    }

    public Task<PurchaseIntentResult> createPurchaseIntentWithPrice(PurchaseIntentWithPriceReq req) {
        return Task.forException(new IapApiException(CODE_UNAVAILABLE, MESSAGE_UNAVAILABLE));
    }

    /** No payment page ever ran, so whatever comes back holds no purchase. */
    public PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data) {
        return new PurchaseResultInfo(CODE_UNAVAILABLE, MESSAGE_UNAVAILABLE);
    }

    public Task<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq req) {
        return Task.forResult(new OwnedPurchasesResult());
    }

    /** Nothing is owned, so there is nothing to consume. */
    public Task<Void> consumeOwnedPurchase(ConsumeOwnedPurchaseReq req) {
        return Task.forException(new IapApiException(CODE_UNAVAILABLE, MESSAGE_UNAVAILABLE));
    }
}
