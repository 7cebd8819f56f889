/*
 * Response wrapping one Wallet, reached through getWallet and setWallet.
 */
package com.prirorio.storyship.model.entity;

public class WalletResult extends BaseModel {
    Wallet wallet;
    public Wallet getWallet() {
        return wallet;
    }

    public void setWallet(Wallet wallet) {
        this.wallet = wallet;
    }
}
