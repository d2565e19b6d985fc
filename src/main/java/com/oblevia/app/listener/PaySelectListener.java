package com.oblevia.app.listener;

/**
 * Handed to MyPayGridAdapter with the payment-channel list; index is the channel's position.
 */
public interface PaySelectListener {
    void click(int index);
}
