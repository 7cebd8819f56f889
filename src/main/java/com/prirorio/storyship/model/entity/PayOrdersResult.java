/*
 * Response wrapper whose PayOrder list Jackson fills through setPayOrders; the list stays null
 * when the key is absent.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PayOrdersResult extends BaseModel{


	ArrayList<PayOrder> payOrders;

	public ArrayList<PayOrder> getPayOrders() {
		return payOrders;
	}

	public void setPayOrders(ArrayList<PayOrder> payOrders) {
		this.payOrders = payOrders;
	}	
	
}
