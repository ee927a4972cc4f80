/*
 * Holds one page of booking orders grouped by date: the outer object carries the page number, the
 * total count and the list of date groups, and each group holds the orders for its date.
 */
package com.wellatra.smallstoremarket.booking.vo;

import com.wellatra.base.vo.BaseVO;
import java.util.Date;
import java.util.List;

public class BookingOrderListVO extends BaseVO {
    public int pageNum;
    /**
     * Each entry is a date group, not a single order, so the orders sit one level further down.
     */
    public List<BookingOrderListVO.BookingOrderGroupVO> pageList;
    public int totalCount;

    public static class BookingOrderVO extends BaseVO {
        public long reserveOrderId;
        public int status;
        public Long queryWid;
        public Long storeId;
        /**
         * The type nests itself, so an order can carry a list of further orders, with orderCount
         * kept as a separate field.
         */
        public List<BookingOrderListVO.BookingOrderVO> items;
        public int orderCount;
        public String bookingOrderDateStr;
        public Date reserveTime;
        public String dateTitle;
        public String reserveTitle;
        public String statusName;
        public String userNickname;
        public String userPhone;
        public String reservePeriodTime;
        public String guideName;
    
        public String getGuideName() {
            return guideName;
        }
    
        public void setGuideName(String guideName) {
            this.guideName = guideName;
        }
    }

    /**
     * One date's orders; count is its own field and nothing here derives it from
     * reserveOrderList's size.
     */
    public static class BookingOrderGroupVO extends BaseVO {
        public Date date;
        public int count;
        public String dateTitle;
        public List<BookingOrderListVO.BookingOrderVO> reserveOrderList;
    
        public List<BookingOrderListVO.BookingOrderVO> getReserveOrderList() {
            return reserveOrderList;
        }
    
        public void setReserveOrderList(List<BookingOrderListVO.BookingOrderVO> reserveOrderList) {
            this.reserveOrderList = reserveOrderList;
        }
    }
}
