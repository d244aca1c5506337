/*
 * Describes one purchasable package: a product id, a name, a numeric price alongside a separate
 * locale price string, extra and popular texts, a popular flag and an icon URL. It is a mutable
 * Serializable bean with plain accessors and no checks.
 */
package com.alrefen.vpn.networkapi.model;

import java.io.Serializable;

public class SubsPackage implements Serializable {

    private String product_id;
    private String name;
    /**
     * Nothing links this number to price_locale. Each is set on its own, so the two can disagree,
     * and an unset price reads 0.0 rather than null.
     */
    private double price_actual;
    private String price_locale;
    private String extra_property;
    private String popular_text;
    /**
     * Defaults to false when unset. popular_text is a separate field, so a package can carry
     * popular text while this flag is false, or the reverse.
     */
    private boolean is_popular;
    private String icon_url;

    public double getPrice_actual() {
        return price_actual;
    }

    public void setPrice_actual(double price_actual) {
        this.price_actual = price_actual;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getExtra_property() {
        return extra_property;
    }

    public void setExtra_property(String extra_property) {
        this.extra_property = extra_property;
    }

    public String getPopular_text() {
        return popular_text;
    }

    public void setPopular_text(String popular_text) {
        this.popular_text = popular_text;
    }

    public String getPrice_locale() {
        return price_locale;
    }

    public void setPrice_locale(String price_locale) {
        this.price_locale = price_locale;
    }

    public boolean is_popular() {
        return is_popular;
    }

    public void setIs_popular(boolean is_popular) {
        this.is_popular = is_popular;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }
}
