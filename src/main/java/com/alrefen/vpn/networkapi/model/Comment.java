package com.alrefen.vpn.networkapi.model;

/**
 * A comment on a support ticket in a ticket detail reply. No caller reads its fields.
 */
public class Comment {
}
