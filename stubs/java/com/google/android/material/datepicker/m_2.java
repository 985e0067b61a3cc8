package com.google.android.material.datepicker;

/**
 * An unidentified Material date-picker class under its R8 name, whose click lambda R8 merged into
 * app.topup.ClickDispatcher (case 4). R8 knew h0() never returns; nothing in the app creates one.
 */
public class m_2 {
    public final void h0() {
        throw new UnsupportedOperationException();
    }
}
