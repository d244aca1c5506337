/*
 * Holds a user's status and usage figures: rate_us, is_premium, two long values (unlimited_finish
 * and quota_will_be_reset_at), byte counts, a usage percentage and an unread_ticket flag. It is a
 * mutable Serializable bean. Each field has one getter and one setter with no checks, so any int,
 * long or double can be stored, including negative values.
 */
package com.alrefen.vpn.networkapi.model;

import java.io.Serializable;

public class UserInfo implements Serializable {

    private int rate_us;
    /**
     * Held as an int rather than a boolean. The explicit 0 equals Java's default, so a new object
     * reads 0 until it is set, and values other than 0 and 1 are accepted as they are.
     */
    private int is_premium=0;
    /**
     * Same name and type as BeforeConnectResponseData.unlimited_finish, but the two are separate
     * fields and nothing here keeps them in step.
     */
    private long unlimited_finish;
    private long quota_will_be_reset_at;
    /**
     * The byte_ fields are Strings while the usage share is a double. Comparing usage with
     * byte_quota, or checking either against the percentage, means parsing these texts first, and
     * nothing in this class does so.
     */
    private String byte_interval_received;
    private String byte_interval_total;
    private String byte_interval_sent;
    private String byte_quota;
    /**
     * Stored exactly as given. Nothing clamps it to a range or recomputes it from the byte fields,
     * so it can disagree with them.
     */
    private double byte_total_usage_percentage;
    private boolean unread_ticket;

    public int getIs_premium() {
        return is_premium;
    }

    public void setIs_premium(int is_premium) {
        this.is_premium = is_premium;
    }

    public int getRate_us() {
        return rate_us;
    }

    public void setRate_us(int rate_us) {
        this.rate_us = rate_us;
    }

    public long getQuota_will_be_reset_at() {
            return quota_will_be_reset_at;
    }

    public void setQuota_will_be_reset_at(long quota_will_be_reset_at) {
        this.quota_will_be_reset_at = quota_will_be_reset_at;
    }

    public long getUnlimited_finish() {
        return unlimited_finish;
    }

    public void setUnlimited_finish(long unlimited_finish) {
        this.unlimited_finish = unlimited_finish;
    }

    public String getByte_interval_received() {
        return byte_interval_received;
    }

    public void setByte_interval_received(String byte_interval_received) {
        this.byte_interval_received = byte_interval_received;
    }

    public String getByte_interval_total() {
        return byte_interval_total;
    }

    public void setByte_interval_total(String byte_interval_total) {
        this.byte_interval_total = byte_interval_total;
    }

    public String getByte_interval_sent() {
        return byte_interval_sent;
    }

    public void setByte_interval_sent(String byte_interval_sent) {
        this.byte_interval_sent = byte_interval_sent;
    }

    public String getByte_quota() {
        return byte_quota;
    }

    public void setByte_quota(String byte_quota) {
        this.byte_quota = byte_quota;
    }

    public double getByte_total_usage_percentage() {
        return byte_total_usage_percentage;
    }

    public void setByte_total_usage_percentage(double byte_total_usage_percentage) {
        this.byte_total_usage_percentage = byte_total_usage_percentage;
    }

    public boolean isUnread_ticket() {
        return unread_ticket;
    }

    public void setUnread_ticket(boolean unread_ticket) {
        this.unread_ticket = unread_ticket;
    }
}
