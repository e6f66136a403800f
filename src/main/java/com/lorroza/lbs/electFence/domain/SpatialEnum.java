package com.lorroza.lbs.electFence.domain;

/**
 * @ClassName: SpatialEnum 位置类型 内部(Interior) 外部(Exterior) 边界(Intersection)
 **/
public enum SpatialEnum {
	Interior,  //内部  
	Exterior,  //外部
	Intersection,   //临界
	/**
	 * Returned for too few points, degenerate shapes, or an exception during a check.
	 */
	Error         // 错误
}
