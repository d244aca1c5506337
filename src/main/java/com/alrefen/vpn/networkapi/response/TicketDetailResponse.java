/*
 * Ticket detail response whose single data field wraps a Ticket and its list of Comment objects.
 * Callers reach both through getData(), which may be null until it is set.
 */
package com.alrefen.vpn.networkapi.response;

import com.alrefen.vpn.networkapi.model.Comment;
import com.alrefen.vpn.networkapi.model.Ticket;

import java.util.List;

public class TicketDetailResponse extends BaseResponse {

    private TicketDetailResponseData data;


    public TicketDetailResponseData getData() {
        return data;
    }

    public void setData(TicketDetailResponseData data) {
        this.data = data;
    }

    /**
     * This is a non-static inner class, so each instance is tied to an enclosing
     * TicketDetailResponse. Code outside needs an outer instance, as in response.new
     * TicketDetailResponseData().
     */
    public class TicketDetailResponseData{
        private Ticket ticket_detail;
        private List<Comment> comments;

        public Ticket getTicket_detail() {
            return ticket_detail;
        }

        public void setTicket_detail(Ticket ticket_detail) {
            this.ticket_detail = ticket_detail;
        }

        public List<Comment> getComments() {
            return comments;
        }

        public void setComments(List<Comment> comments) {
            this.comments = comments;
        }
    }
}
