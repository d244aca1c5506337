/*
 * Account usage response that adds an md5 string, a current-usage record and a list of history
 * records to BaseResponse. Both nested record types are non-static inner classes, so each instance
 * belongs to one UserInfoResponse. Times appear twice, as a long and as a separate string, and
 * byte counts are strings. No method derives one form from the other, so setters must keep each
 * pair consistent. Every reference field starts null and primitives start at zero.
 */
package com.alrefen.vpn.networkapi.response;

import java.util.List;

public class UserInfoResponse extends BaseResponse {


    private String md5;

    public List<DataHistory> getData_history() {
        return data_history;
    }

    public void setData_history(List<DataHistory> data_history) {
        this.data_history = data_history;
    }

    /**
     * The history list is declared below its accessors but works the same way. It stays null until
     * setData_history stores a list reference, which getData_history returns unchanged.
     */
    private List<DataHistory> data_history;

    private UsageData data;

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public UsageData getData() {
        return data;
    }

    public void setData(UsageData data) {
        this.data = data;
    }

    /**
     * Current usage snapshot holding the quota reset time and the byte quota and interval
     * counters. It needs an enclosing UserInfoResponse, as in response.new UsageData().
     */
    public class UsageData {
        /**
         * Numeric reset time. quota_will_be_reset_at_s, declared below, holds a separate string
         * form that is not computed from this value, so updating one leaves the other stale.
         */
        private long quota_will_be_reset_at;

        public long getQuota_will_be_reset_at() {
            return quota_will_be_reset_at;
        }

        public void setQuota_will_be_reset_at(long quota_will_be_reset_at) {
            this.quota_will_be_reset_at = quota_will_be_reset_at;
        }

        public String getQuota_will_be_reset_at_s() {
            return quota_will_be_reset_at_s;
        }

        public void setQuota_will_be_reset_at_s(String quota_will_be_reset_at_s) {
            this.quota_will_be_reset_at_s = quota_will_be_reset_at_s;
        }

        private String quota_will_be_reset_at_s;
        private String byte_quota;
        /**
         * Integer form of the quota kept beside the string byte_quota. The two are set
         * independently, and this one reads 0 until setByte_quota_mb_int is called.
         */
        private int byte_quota_mb_int;
        private String byte_interval_total;
        private String byte_interval_sent;
        private String byte_interval_received;
        /**
         * Usage share as a float, set directly rather than computed from the interval totals and
         * the quota; it defaults to 0.0f.
         */
        private float byte_total_usage_percentage;


        public String getByte_interval_received() {
            return byte_interval_received;
        }

        public void setByte_interval_received(String byte_interval_received) {
            this.byte_interval_received = byte_interval_received;
        }

        public String getByte_interval_sent() {
            return byte_interval_sent;
        }

        public void setByte_interval_sent(String byte_interval_sent) {
            this.byte_interval_sent = byte_interval_sent;
        }

        public String getByte_interval_total() {
            return byte_interval_total;
        }

        public void setByte_interval_total(String byte_interval_total) {
            this.byte_interval_total = byte_interval_total;
        }

        public String getByte_quota() {
            return byte_quota;
        }

        public void setByte_quota(String byte_quota) {
            this.byte_quota = byte_quota;
        }

        public int getByte_quota_mb_int() {
            return byte_quota_mb_int;
        }

        public void setByte_quota_mb_int(int byte_quota_mb_int) {
            this.byte_quota_mb_int = byte_quota_mb_int;
        }

        public float getByte_total_usage_percentage() {
            return byte_total_usage_percentage;
        }

        public void setByte_total_usage_percentage(float byte_total_usage_percentage) {
            this.byte_total_usage_percentage = byte_total_usage_percentage;
        }
    }

    /**
     * One history interval with sent, received and total byte strings plus start and end times in
     * numeric and string forms. Like UsageData, it is a non-static inner class that needs an
     * enclosing UserInfoResponse.
     */
    public class DataHistory{
        private String byte_interval_total;
        private String byte_interval_sent;
        private String byte_interval_received;
        private String log_started_s;
        private String log_ended_s;
        /**
         * Numeric start and end times default to 0 and are not checked against each other, so an
         * end before its start is stored as given.
         */
        private long log_started;
        private long log_ended;

        public String getByte_interval_received() {
            return byte_interval_received;
        }

        public void setByte_interval_received(String byte_interval_received) {
            this.byte_interval_received = byte_interval_received;
        }

        public String getByte_interval_sent() {
            return byte_interval_sent;
        }

        public void setByte_interval_sent(String byte_interval_sent) {
            this.byte_interval_sent = byte_interval_sent;
        }

        public String getByte_interval_total() {
            return byte_interval_total;
        }

        public void setByte_interval_total(String byte_interval_total) {
            this.byte_interval_total = byte_interval_total;
        }

        public String getLog_started_s() {
            return log_started_s;
        }

        public void setLog_started_s(String log_started_s) {
            this.log_started_s = log_started_s;
        }

        public String getLog_ended_s() {
            return log_ended_s;
        }

        public void setLog_ended_s(String log_ended_s) {
            this.log_ended_s = log_ended_s;
        }

        public long getLog_started() {
            return log_started;
        }

        public void setLog_started(long log_started) {
            this.log_started = log_started;
        }

        public long getLog_ended() {
            return log_ended;
        }

        public void setLog_ended(long log_ended) {
            this.log_ended = log_ended;
        }

    }
}
