/*
 * Gives billing one static instance and the products on sale. Each product carries the sku under
 * which purchases are matched and stored.
 */
package com.galtara.services;

public abstract class Billing {
    public static Billing instance;

    public enum Product {
        FREE_ADS("free_ads");

        public final String sku;

        Product(String sku) {
            this.sku = sku;
        }
    }
}
