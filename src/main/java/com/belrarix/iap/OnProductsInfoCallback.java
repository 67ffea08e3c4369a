/*
 * Reports a product lookup: a ProductInfoData list, or an error message.
 */
package com.belrarix.iap;

import java.util.List;

public interface OnProductsInfoCallback {
    void onSuccess(List<ProductInfoData> productInfoDataList);

    void onFailed(String errorMessage);
}
