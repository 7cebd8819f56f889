/*
 * Carries a single exchange record from a JSON response, bound through its getter and setter
 * because the field is package-private.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class ExchangeRecordResult  extends  BaseModel{

    ExchangeRecord exchangeRecord;

    public ExchangeRecord getExchangeRecord() {
        return exchangeRecord;
    }

    public void setExchangeRecord(ExchangeRecord exchangeRecord) {
        this.exchangeRecord = exchangeRecord;
    }

}
