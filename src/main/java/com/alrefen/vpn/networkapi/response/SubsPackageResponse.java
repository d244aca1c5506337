/*
 * Subscription package response that adds a payment type string, one Localization object and a
 * list of SubsPackage entries to BaseResponse. All three start null and are stored by reference,
 * with no checks or copies. The class is Serializable, so the field types matter for Java
 * serialization.
 */
package com.alrefen.vpn.networkapi.response;

import com.alrefen.vpn.networkapi.model.Localization;
import com.alrefen.vpn.networkapi.model.SubsPackage;

import java.io.Serializable;
import java.util.List;

public class SubsPackageResponse extends BaseResponse implements Serializable {


    private String payment_type;
    private Localization localizations;

    public String getPayment_type() {
        return payment_type;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    public Localization getLocalizations() {
        return localizations;
    }

    public void setLocalizations(Localization localizations) {
        this.localizations = localizations;
    }

    /**
     * The package list is declared after the localization accessors but behaves like the other
     * fields. getPackages returns the same list reference that setPackages stored.
     */
    private List<SubsPackage> packages;


    public List<SubsPackage> getPackages() {
        return packages;
    }

    public void setPackages(List<SubsPackage> packages) {
        this.packages = packages;
    }
}
