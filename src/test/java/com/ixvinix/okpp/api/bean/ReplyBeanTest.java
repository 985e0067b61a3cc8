/*
 * Reads backend replies with Gson and checks the success rule the beans share: getSuccess is true
 * only for ret_code "0".
 */
package com.ixvinix.okpp.api.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import org.junit.Test;

/** The backend's replies as Gson reads them, and the success rule every caller relies on. */
public class ReplyBeanTest {
    private final Gson gson = new Gson();

    @Test
    public void replyIsReadUnderItsJsonKeys() {
        // ok_app, ret_code, subscrid and txDate are read through getOkApp, getSuccess, getSubId
        // and getSetUpDate.
        JsonAllOrderList reply = gson.fromJson("{\"ok_app\":{\"ret_code\":\"0\",\"subscrid\":\"S1\","
                + "\"orderList\":[{\"orderSn\":\"A7\",\"txStatus\":\"3\",\"txDate\":\"20261217\"}]}}", JsonAllOrderList.class);
        assertTrue(reply.getSuccess());
        assertEquals("S1", reply.getOkApp().getSubId());
        assertEquals("A7", reply.getOkApp().getOrderList().get(0).getOrderSn());
        assertEquals("20261217", reply.getOkApp().getOrderList().get(0).getSetUpDate());
    }

    @Test
    public void onlyRetCodeZeroSucceeds() {
        // A ret_code of "1", a missing ok_app and an ok_app without ret_code all count as failure,
        // for JsonLogout and JsonVerifyOTP alike.
        assertFalse(gson.fromJson("{\"ok_app\":{\"ret_code\":\"1\",\"errMsgDesc\":\"no\"}}", JsonLogout.class).getSuccess());
        assertFalse(gson.fromJson("{}", JsonLogout.class).getSuccess());
        assertFalse(gson.fromJson("{\"ok_app\":{}}", JsonVerifyOTP.class).getSuccess());
        assertTrue(gson.fromJson("{\"ok_app\":{\"ret_code\":\"0\"}}", JsonVerifyOTP.class).getSuccess());
    }
}
