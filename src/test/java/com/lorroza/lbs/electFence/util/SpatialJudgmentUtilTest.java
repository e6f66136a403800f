/*
 * Checks SpatialJudgmentUtil.spatialLocation for rectangle, circle and polygon fences, building
 * each list from flat (lat, lng) pairs whose first pair is the tested point.
 */
package com.lorroza.lbs.electFence.util;

import com.lorroza.lbs.electFence.domain.AreaTypeEnum;
import com.lorroza.lbs.electFence.domain.PointInfo;
import com.lorroza.lbs.electFence.domain.SpatialEnum;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * 电子围栏判断测试: the point tested first, then the fence's points, each as (lat, lng)
 */
class SpatialJudgmentUtilTest {

    /**
     * Values are read in pairs, so an odd count throws ArrayIndexOutOfBoundsException.
     */
    private static SpatialEnum locate(AreaTypeEnum type, double... latLng) {
        List<PointInfo> list = new ArrayList<>();
        for (int i = 0; i < latLng.length; i += 2) {
            list.add(new PointInfo(latLng[i], latLng[i + 1]));
        }
        return SpatialJudgmentUtil.spatialLocation(type, list);
    }

    @Test
    void rectangle() {
        // The corners are (1,1) and (3,5); (3,2) lies on the lat 3 edge, and lng 6 is beyond 5.
        assertEquals(SpatialEnum.Interior, locate(AreaTypeEnum.Rectangle, 2, 3, 1, 1, 3, 5));
        assertEquals(SpatialEnum.Intersection, locate(AreaTypeEnum.Rectangle, 3, 2, 1, 1, 3, 5));
        assertEquals(SpatialEnum.Exterior, locate(AreaTypeEnum.Rectangle, 3, 6, 1, 1, 3, 5));
    }

    @Test
    void errorPaths() {
        // Corners sharing latitude 1 give a zero-height rectangle; the next cases give one corner
        // and no list.
        assertEquals(SpatialEnum.Error, locate(AreaTypeEnum.Rectangle, 2, 3, 1, 1, 1, 5));
        assertEquals(SpatialEnum.Error, locate(AreaTypeEnum.Rectangle, 2, 3, 1, 1));
        assertEquals(SpatialEnum.Error, SpatialJudgmentUtil.spatialLocation(AreaTypeEnum.Rectangle, null));
    }

    @Test
    void circle() {
        // Center (30,120), with a radius to (30.5,120) of about 55.6 km; (30.2,120.1) is about 24
        // km away, (31,120) about 111 km, and the third point is on the edge.
        assertEquals(SpatialEnum.Interior, locate(AreaTypeEnum.Circle, 30.2, 120.1, 30, 120, 30.5, 120));
        assertEquals(SpatialEnum.Exterior, locate(AreaTypeEnum.Circle, 31, 120, 30, 120, 30.5, 120));
        assertEquals(SpatialEnum.Intersection, locate(AreaTypeEnum.Circle, 30.5, 120, 30, 120, 30.5, 120));
        // The radius point equals the center, so the radius is zero.
        assertEquals(SpatialEnum.Error, locate(AreaTypeEnum.Circle, 30.2, 120.1, 30, 120, 30, 120));
        // 0.9 degrees of longitude at latitude 60 is about 50 km, inside the 55.6 km radius.
        assertEquals(SpatialEnum.Interior, locate(AreaTypeEnum.Circle, 60, 120.9, 60, 120, 60.5, 120));
    }

    @Test
    void polygon() {
        // Triangle (0,0),(4,0),(0,4): (3,3) lies beyond the edge lat+lng=4, while (2,2) on that
        // edge and the vertex (4,0) count as Intersection.
        assertEquals(SpatialEnum.Interior, locate(AreaTypeEnum.Polygon, 1, 1, 0, 0, 4, 0, 0, 4));
        assertEquals(SpatialEnum.Exterior, locate(AreaTypeEnum.Polygon, 3, 3, 0, 0, 4, 0, 0, 4));
        assertEquals(SpatialEnum.Interior, locate(AreaTypeEnum.Polygon, 2, 2, 0, 2, 2, 4, 4, 2, 2, 0));
        assertEquals(SpatialEnum.Intersection, locate(AreaTypeEnum.Polygon, 2, 2, 0, 0, 4, 0, 0, 4));
        assertEquals(SpatialEnum.Intersection, locate(AreaTypeEnum.Polygon, 4, 0, 0, 0, 4, 0, 0, 4));
    }

    @Test
    void polygonErrorPaths() {
        // Two vertices form no polygon, and a repeated consecutive vertex is also expected to give
        // Error.
        assertEquals(SpatialEnum.Error, locate(AreaTypeEnum.Polygon, 1, 1, 0, 0, 4, 0));
        assertEquals(SpatialEnum.Error, locate(AreaTypeEnum.Polygon, 1, 1, 0, 0, 4, 0, 4, 0, 0, 4));
    }
}
