/*
 * Holds per-device data: an image resource array, three Short command arrays for up, down and
 * stop, a page class and four Integer fields. There are no setters, so the references are fixed
 * after construction.
 */
package com.renrirel.relax.custom;

public class BD {
    private int[] image;
    private Short[] orderup;
    private Short[] orderdown;
    private Short[] orderstop;
    private Class pageclass;
    private Integer devicename;
    private Integer device_icon;
    private Integer device_keymanual;
    private Integer ishideled;

   /**
    * Takes every value as given, with no null or length checks. Arrays are kept by reference, so
    * later changes to them show through the getters.
    */
   public BD(int[] image,Short[] orderup,Short[] orderdown,Short[] orderstop,Class pageclass,
        Integer devicename,Integer device_icon,Integer device_keymanual,Integer ishideled){
        this.image = image;
        this.orderup = orderup;
        this.orderdown = orderdown;
        this.orderstop = orderstop;
        this.pageclass = pageclass;
        this.devicename = devicename;
        this.device_icon = device_icon;
        this.device_keymanual = device_keymanual;
        this.ishideled = ishideled;
    }

    public int[] getImage() {
        return image;
    }

    public Short[] getOrderup() {
        return orderup;
    }

    public Short[] getOrderdown() {
        return orderdown;
    }

    public Short[] getOrderstop() {
        return orderstop;
    }

    public Class getPageclass() {
        return pageclass;
    }

    public Integer getDevicename() {
        return devicename;
    }

    public Integer getDevice_icon() {
        return device_icon;
    }

    public Integer getDevice_keymanual() {
        return device_keymanual;
    }

    public Integer getIshideled() {
        return ishideled;
    }
}
