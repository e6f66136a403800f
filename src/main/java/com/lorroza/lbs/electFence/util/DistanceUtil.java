/*
 * Computes the great-circle distance in meters between two degree coordinates, treating the Earth
 * as a sphere of mean radius.
 */
package com.lorroza.lbs.electFence.util;

/**
 * 距离计算工具类
 */
public class DistanceUtil {

    /**
     * 地球平均半径(米)
     */
    private static final double EARTH_RADIUS = 6371000;

    /**
     * 两点间的球面距离(米), 半正矢公式(haversine); 交换两点结果不变
     *
     * @param lng1 经度1(度)
     * @param lat1 纬度1(度)
     * @param lng2 经度2(度)
     * @param lat2 纬度2(度)
     * @return 距离(米)
     */
    public static double distance(double lng1, double lat1, double lng2, double lat2) {
        double sinLat = Math.sin(Math.toRadians(lat2 - lat1) / 2);
        double sinLng = Math.sin(Math.toRadians(lng2 - lng1) / 2);
        // h is the haversine of the central angle, and asin(sqrt(h)) is half that angle, hence the
        // factor 2; for example, 0.5° of latitude gives about 55.6 km.
        double h = sinLat * sinLat + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * sinLng * sinLng;
        return 2 * EARTH_RADIUS * Math.asin(Math.sqrt(h));
    }
}
