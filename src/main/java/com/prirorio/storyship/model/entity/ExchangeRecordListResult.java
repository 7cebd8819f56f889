/*
 * Carries a list of exchange records. The field is declared after its accessors, which changes
 * nothing, and binding goes through the setter.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class ExchangeRecordListResult extends  BaseModel {
    public ArrayList<ExchangeRecord> getExchangeRecordList() {
        return exchangeRecordList;
    }

    public void setExchangeRecordList(ArrayList<ExchangeRecord> exchangeRecordList) {
        this.exchangeRecordList = exchangeRecordList;
    }

    ArrayList<ExchangeRecord> exchangeRecordList;
}
