package com.belrarix.gpsdrivingroute.datas;

import com.zentatec.ngx.routing.SKViaPoint;
import com.belrarix.gpsdrivingroute.customskclass.CustomSKAnnotation;

import java.math.BigInteger;
import java.util.Random;

/**
 * WayPointData
 */
public class WayPointData {

    /**
     * random object
     */
    private Random random = new Random();
    /**
     * waypoint id
     */
    public String wayPointID;
    /**
     * waypoint
     */
    public SKViaPoint skViaPoint;
    /**
     * CustomSKAnnotation
     */
    public CustomSKAnnotation customSKAnnotation = null;
    /**
     * custom name
     */
    public String customName = null;
    /**
     * is selected
     */
    public boolean isSelected;

    /**
     * constructor for waypoint data
     *
     * @param editSkViaPoint
     * @param customSKAnnotation
     * @param customName
     */
    public WayPointData(SKViaPoint editSkViaPoint, CustomSKAnnotation customSKAnnotation, String customName) {
        // The via point, annotation and name are stored by reference, and any of them may be null.
        this.skViaPoint = editSkViaPoint;
        this.customSKAnnotation = customSKAnnotation;
        this.customName = customName;
        this.isSelected = false;
        // The id is drawn once at construction, so each new instance gets a fresh random id even
        // for the same via point.
        wayPointID = generateWayPointId();
    }

    /**
     * generate waypoint id
     *
     * @return string random id
     */
    public String generateWayPointId() {
        // A random 130-bit value in [0, 2^130) is written in base 32, giving at most 26 digits
        // (130 / 5). Leading zeros are dropped, so the id can be shorter, and uniqueness is only
        // probabilistic.
        return new BigInteger(130, random).toString(32);
    }
}
