package com.alrefen.vpn.networkapi.model;

/**
 * A support ticket in a ticket detail reply. No caller reads its fields.
 */
public class Ticket {
}
