package com.ixvinix.okpp.android;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The code reads resources by number: aapt must give each pinned resource exactly that number. */
public class PinnedResourceTest {
    @Test
    public void pinnedNumbersHoldForEveryType() {
        assertEquals(2131296668, R.id.toolbar_binding);
        assertEquals(2131951616, R.string.scan_sure_btn);
        assertEquals(0x7f0c001c, R.layout.item_record_link);
        assertEquals(0x7f0800b2, R.drawable.icon_top_up_seven_eleven);
        assertEquals(0x7f06004d, R.color.okp_status_highlight);
        assertEquals(2130903041, R.array.service_tab_titles);
        assertEquals(2131623937, R.menu.menu_web_close);
        assertEquals(2131886080, R.raw.lottie_refresh);
    }
}
