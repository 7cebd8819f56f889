/*
 * Account wallet with an id, two separate long balances, its owning CurrentUser, and a discount
 * with an intro text. Its fields are package-private, so Jackson binds each one through its public
 * getter and setter. Nothing here adds the two balances together; each is read on its own.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Wallet {
    int id;
    long balanceCash;//现金
    long balanceAndroid;//Android 支付
    CurrentUser user;
    /**
     * discount is an int and discountIntro is a separate string; this class derives no rate from
     * either.
     */
    int discount;

    String discountIntro;

    public long getBalanceCash() {
        return balanceCash;
    }

    public void setBalanceCash(long balanceCash) {
        this.balanceCash = balanceCash;
    }

    public long getBalanceAndroid() {
        return balanceAndroid;
    }

    public void setBalanceAndroid(long balanceAndroid) {
        this.balanceAndroid = balanceAndroid;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public CurrentUser getUser() {
        return user;
    }

    public void setUser(CurrentUser user) {
        this.user = user;
    }

    public String getDiscountIntro() {
        return discountIntro;
    }

    public void setDiscountIntro(String discountIntro) {
        this.discountIntro = discountIntro;
    }
}
