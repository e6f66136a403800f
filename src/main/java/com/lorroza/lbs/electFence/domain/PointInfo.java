/*
 * Immutable latitude/longitude pair in degrees; the constructor takes latitude first, whereas
 * DistanceUtil.distance takes longitude first.
 */
package com.lorroza.lbs.electFence.domain;

/**
 * @ClassName: PointInfo 坐标点 纬度(lat) 经度(lng), 单位为度
 **/
public class PointInfo {
    private final double lat;  //纬度
    private final double lng;  //经度

    public PointInfo(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
