package com.belrarix.gpsdrivingroute.helper;

import com.belrarix.gpsdrivingroute.datas.VMAddress;

/*
 * Written from its callers: the answer of IdentityManager.getUserAddress.
 */
public interface OnIdentityCallback {
    void onSuccess(VMAddress address);
}
