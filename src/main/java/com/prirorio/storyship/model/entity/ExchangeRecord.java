package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/**
 * One exchange of goods for stars: the goods, the count and the star amount paid, its state
 * (status 1 shipped, 2 instant), the delivery address for shipped goods and the codes of
 * virtual goods.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class ExchangeRecord implements Serializable {
    public int id;
    public String goodsName;
    public String goodsImg;
    public int buyNumber;
    public Long createTime;
    public int status;
    public int type;
    public int amount;
    public String intro;
    public List<Vipcodes> vipcodes;
    public ExpressRecord expressRecord;

    /**
     * Where shipped goods go.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ExpressRecord implements Serializable {
        public String receiver;
        public String address;
        public String phone;
    }
}
