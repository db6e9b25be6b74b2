/*
 * Minimal view contract: every contract View here extends it to receive error messages.
 */
package com.telrevik.smartcommunity.interfaces;

public interface IBaseView {
    void showError(String msg);
}
