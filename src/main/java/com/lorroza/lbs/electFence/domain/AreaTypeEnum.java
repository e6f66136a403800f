package com.lorroza.lbs.electFence.domain;

/**
 * @ClassName: AreaTypeEnum 电子围栏类型 矩形(Rectangle) 圆形(Circle) 多边形(Polygon)
 **/
public enum AreaTypeEnum {
    /**
     * Each constant selects one of the checks in SpatialJudgmentUtil.spatialLocation.
     */
    Rectangle, //矩形(Rectangle)  
    Circle, // 圆形(Circle) 
    Polygon   //多边形(Polygon) 
}
