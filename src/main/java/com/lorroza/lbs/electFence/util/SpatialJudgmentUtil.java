/*
 * Classifies a point against an electronic fence as Interior, Exterior, on the boundary
 * (Intersection) or Error. spatialLocation rejects lists with fewer than three points, then
 * dispatches on the area type to rectangle, circle or polygon. Each of these reads the test point
 * from index 0 and the shape from the elements after it. The shape helpers share no state, and
 * each prints the stack trace of any exception and returns Error.
 */
package com.lorroza.lbs.electFence.util;

import com.lorroza.lbs.electFence.domain.AreaTypeEnum;
import com.lorroza.lbs.electFence.domain.PointInfo;
import com.lorroza.lbs.electFence.domain.SpatialEnum;

import java.util.List;

/**
 * 电子围栏判断工具类
 */
public class SpatialJudgmentUtil {

    /**
     * 电子围栏判断
     *
     * @param areaType
     * @param listPi
     * @return
     */
    public static SpatialEnum spatialLocation(AreaTypeEnum areaType, List<PointInfo> listPi) {
        // The switch assigns en in every branch before it is returned.
        SpatialEnum en = null;

        // Every shape needs the test point plus at least two more points, so a null list or one
        // with fewer than three elements is rejected before dispatch.
        if (listPi == null || listPi.size() < 3) {
            return SpatialEnum.Error;
        }

        switch (areaType) {

            case Rectangle:    // 矩形
                en = rectangle(listPi);
                break;

            case Circle:       // 圆形
                en = circle(listPi);
                break;

            case Polygon:   // 多边形
                en = polygon(listPi);
                break;
            default:
                en = SpatialEnum.Error;
                break;
        }

        return en;
    }

    /**
     * 矩形
     *
     * @param listPi
     * @return
     */
    static SpatialEnum rectangle(List<PointInfo> listPi) {
        double latBig, lngBig, latSma, lngSma;

        try {
            // Index 0 is the point under test, and indices 1 and 2 are opposite corners of an
            // axis-aligned rectangle; any later elements are ignored.
            PointInfo fc = listPi.get(0);
            PointInfo sc = listPi.get(1);
            PointInfo tc = listPi.get(2);

            // Corners that share a latitude or a longitude give a rectangle of zero width, which
            // is reported as Error.
            if (sc.getLat() == tc.getLat() || sc.getLng() == tc.getLng()) {
                return SpatialEnum.Error;
            }

            // The bounds are ordered here, so the two corners may be given in either order.
            latBig = sc.getLat() > tc.getLat() ? sc.getLat() : tc.getLat();
            lngBig = sc.getLng() > tc.getLng() ? sc.getLng() : tc.getLng();
            latSma = sc.getLat() < tc.getLat() ? sc.getLat() : tc.getLat();
            lngSma = sc.getLng() < tc.getLng() ? sc.getLng() : tc.getLng();

            // A point on a latitude bound is on an edge only if its longitude falls within the
            // closed longitude range. Example: with corners (lat 0, lng 0) and (lat 2, lng 4), the
            // point (2, 3) is Intersection, (2, 5) is Exterior and (1, 1) is Interior.
            if (fc.getLat() == latBig || fc.getLat() == latSma) {
                if (fc.getLng() >= lngSma && fc.getLng() <= lngBig) {
                    return SpatialEnum.Intersection;
                } else {
                    return SpatialEnum.Exterior;
                }
            } else if (fc.getLng() == lngBig || fc.getLng() == lngSma) {
                if (fc.getLat() >= latSma && fc.getLat() <= latBig) {
                    return SpatialEnum.Intersection;
                } else {
                    return SpatialEnum.Exterior;
                }
            } else if (fc.getLat() < latBig && fc.getLat() > latSma && fc.getLng() < lngBig && fc.getLng() > lngSma) {
                return SpatialEnum.Interior;
            } else {
                return SpatialEnum.Exterior;
            }
			
		}catch(Exception e){
			e.printStackTrace();
			return SpatialEnum.Error;
	
		}
    }

    /**
     * 圆形
     *
     * @param listPi
     * @return
     */
    static SpatialEnum circle(List<PointInfo> listPi) {
        SpatialEnum en = null;
        double distance, radius;

        try {
            // Index 1 is the centre and index 2 a point on the circumference; if they coincide,
            // the radius would be zero, so Error is returned.
            if (listPi.get(1).getLng() == listPi.get(2).getLng() && listPi.get(1).getLat() == listPi.get(2).getLat()) {
                return SpatialEnum.Error;
            }

            // Distance from the test point to the centre, compared below with the
            // centre-to-circumference radius; DistanceUtil takes longitude before latitude.
            distance = DistanceUtil.distance(listPi.get(0).getLng(), listPi.get(0).getLat(), listPi.get(1).getLng(), listPi.get(1).getLat());
            radius = DistanceUtil.distance(listPi.get(1).getLng(), listPi.get(1).getLat(), listPi.get(2).getLng(), listPi.get(2).getLat());
            // The test uses exact double equality, so Intersection results only when both
            // distances compute to the same value.
            if (distance == radius) {
                en = SpatialEnum.Intersection;
            } else if (distance > radius) {
                en = SpatialEnum.Exterior;
            } else {
                en = SpatialEnum.Interior;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return SpatialEnum.Error;
        }
        return en;
    }

    /**
     * 多边形
     *
     * @param listPi
     * @return
     */
    static SpatialEnum polygon(List<PointInfo> listPi) {
        SpatialEnum en = null;
        int leftCo = 0, rightCo = 0, i = 0;
        double minLng, maxLng, maxLat, minLat, lngMiddle;
        PointInfo fc = null, sc = null, tc = null;
        // With exactly three points, the polygon would have only two vertices.
        if (listPi.size() == 3) {
            return SpatialEnum.Error;
        }

        try {
            fc = listPi.get(0);
            // Vertices are at indices 1 to size-1. Each pass takes the edge from vertex i to the
            // next one, and the last edge wraps back to index 1, so every edge is visited once.
            for (i = 1; i < listPi.size(); i++) {
                sc = listPi.get(i); //起点
                tc = listPi.get(i + 1 == listPi.size() ? 1 : i + 1); //终点

                // A zero-length edge from repeated consecutive vertices makes the polygon invalid.
                if (tc.getLat() == sc.getLat() && tc.getLng() == sc.getLng()) {
                    en = SpatialEnum.Error;
                    break;
                } else if (tc.getLat() == sc.getLat()) {
                    // A horizontal edge adds to neither tally; it only decides whether the point
                    // lies on it.
                    maxLng = sc.getLng() > tc.getLng() ? sc.getLng() : tc.getLng();
                    minLng = sc.getLng() < tc.getLng() ? sc.getLng() : tc.getLng();

                    if (fc.getLat() == sc.getLat() && fc.getLng() >= minLng && fc.getLng() <= maxLng) {
                        en = SpatialEnum.Intersection;  //点在多边形的顶点上,或边上.
                        break;
                    }
                } else {
                    // A test point exactly on a vertex is on the boundary.
                    if (fc.getLat() == sc.getLat() && fc.getLng() == sc.getLng()) {
                        en = SpatialEnum.Intersection;  //点在多边形的顶点上,或边上.
                        break;
                    } else if (fc.getLat() == tc.getLat() && fc.getLng() == tc.getLng()) {
                        en = SpatialEnum.Intersection;   //点在多边形的顶点上,或边上.
                        break;
                    }

                    if (sc.getLng() == tc.getLng()) {
                        maxLat = sc.getLat() > tc.getLat() ? sc.getLat() : tc.getLat();
                        minLat = sc.getLat() < tc.getLat() ? sc.getLat() : tc.getLat();

                        // The lower end is taken in and the upper left out, so a ray through a
                        // vertex counts the edges that meet there once.
                        if (maxLat > fc.getLat() && fc.getLat() >= minLat) {
                            // On a vertical edge, the crossing longitude is the edge's own
                            // longitude, so equality puts the point on the edge. Otherwise, the
                            // edge is tallied as lying left or right of the point.
                            if (fc.getLng() == sc.getLng()) {
                                en = SpatialEnum.Intersection;  //点在多边形的顶点上,或边上.
                                break;
                            } else if (fc.getLng() > sc.getLng()) {
                                leftCo++;
                            } else {
                                rightCo++;
                            }
                        }
                    } else {
                        maxLat = sc.getLat() > tc.getLat() ? sc.getLat() : tc.getLat();
                        minLat = sc.getLat() < tc.getLat() ? sc.getLat() : tc.getLat();

                        if (maxLat > fc.getLat() && fc.getLat() >= minLat) {
                            // Longitude of the edge at the test point's latitude, by linear
                            // interpolation. Example: for sc (lat 0, lng 0), tc (lat 2, lng 4) and
                            // a point at lat 1, ((1-2)*(0-4))/(0-2)+4 = 2, so a point at lng 3
                            // counts this edge in leftCo.
                            lngMiddle = (((fc.getLat() - tc.getLat()) * (sc.getLng() - tc.getLng())) / (sc.getLat() - tc.getLat())) + tc.getLng();

                            if (lngMiddle == fc.getLng()) {
                                en = SpatialEnum.Intersection;  //点在多边形的顶点上,或边上.
                                break;
                            } else if (lngMiddle < fc.getLng()) {
                                leftCo++;
                            } else {
                                rightCo++;
                            }
                        }
                    }
                }

            }
            // 循环中已得出结果(错误或边界)时直接返回
            if (en != null) {
                return en;
            }
            // With rays cast both west and east, the point is Interior only when each ray crosses
            // an odd number of edges; any even count gives Exterior.
            if (leftCo % 2 == 1 && rightCo % 2 == 1) {
                en = SpatialEnum.Interior;
            } else {
                en = SpatialEnum.Exterior;
            }
        } catch (Exception e) {
            // Any exception, such as one from a null element, is reported as Error.
            e.printStackTrace();
            return SpatialEnum.Error;
        }
        return en;
    }

}
