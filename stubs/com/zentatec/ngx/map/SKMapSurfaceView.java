package com.zentatec.ngx.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import com.zentatec.ngx.SKCategories;
import com.zentatec.ngx.SKCoordinate;
import com.zentatec.ngx.positioner.SKPosition;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/*
 * Stand-in for the older map SDK (com.zentatec.ngx), which can't be had: its engine and renderer are
 * not rebuilt here. Plain state only, with the members that the app calls; its heat map shows the places
 * of interest of the chosen categories from a few of its own.
 */
public class SKMapSurfaceView extends View {
    public enum SKOrientationType {
        PORTRAIT, PORTRAIT_UPSIDEDOWN, LANDSCAPE_LEFT, LANDSCAPE_RIGHT
    }

    private static final double TILE_SIZE = 256.0;
    /** The stand-in's map data: a few places of interest, each of one category (its nearby search reads them too). */
    public static final SKMapPOI[] POIS = {
            new SKMapPOI("Zur letzten Instanz", SKCategories.SKPOICategory.SKPOI_CATEGORY_RESTAURANT, new SKCoordinate(52.5170, 13.4146)),
            new SKMapPOI("Cafe am Neuen See", SKCategories.SKPOICategory.SKPOI_CATEGORY_CAFE, new SKCoordinate(52.5108, 13.3442)),
            new SKMapPOI("Alexanderplatz Fuel", SKCategories.SKPOICategory.SKPOI_CATEGORY_FUEL, new SKCoordinate(52.5250, 13.4180)),
            new SKMapPOI("Hauptbahnhof Parking", SKCategories.SKPOICategory.SKPOI_CATEGORY_PARKING, new SKCoordinate(52.5246, 13.3700)),
            new SKMapPOI("Hotel Adlon", SKCategories.SKPOICategory.SKPOI_CATEGORY_HOTEL, new SKCoordinate(52.5160, 13.3800)),
            new SKMapPOI("Charite", SKCategories.SKPOICategory.SKPOI_CATEGORY_HOSPITAL, new SKCoordinate(52.5260, 13.3770)),
            new SKMapPOI("Pergamonmuseum", SKCategories.SKPOICategory.SKPOI_CATEGORY_MUSEUM, new SKCoordinate(52.5212, 13.3969)),
            new SKMapPOI("Le Procope", SKCategories.SKPOICategory.SKPOI_CATEGORY_RESTAURANT, new SKCoordinate(48.8530, 2.3388)),
            new SKMapPOI("Cafe de Flore", SKCategories.SKPOICategory.SKPOI_CATEGORY_CAFE, new SKCoordinate(48.8542, 2.3326)),
            new SKMapPOI("Pharmacie Monge", SKCategories.SKPOICategory.SKPOI_CATEGORY_PHARMACY, new SKCoordinate(48.8434, 2.3522)),
            new SKMapPOI("Musee du Louvre", SKCategories.SKPOICategory.SKPOI_CATEGORY_MUSEUM, new SKCoordinate(48.8606, 2.3376)),
            new SKMapPOI("Jardin du Luxembourg", SKCategories.SKPOICategory.SKPOI_CATEGORY_PARK, new SKCoordinate(48.8462, 2.3372))
    };
    private static WeakReference<SKMapSurfaceView> current = new WeakReference<>(null);
    private static boolean preserveGLContext;

    private final SKMapSettings mapSettings = new SKMapSettings();
    private final Map<Integer, SKAnnotation> annotations = new LinkedHashMap<>();
    private final Map<Integer, SKPolyline> polylines = new LinkedHashMap<>();
    private final List<SKCoordinate> route = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SKCoordinate mapCenter = new SKCoordinate(0, 0);
    private float zoomLevel = 5;
    private float heading;
    private SKOrientationType deviceOrientation = SKOrientationType.PORTRAIT;
    private SKPosition currentPosition;
    private SKCategories.SKPOICategory[] heatMapCategories;
    private final List<SKMapPOI> heatMapPOIs = new ArrayList<>();

    public SKMapSurfaceView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(0xE8, 0xE4, 0xD8));
        current = new WeakReference<>(this);
    }

    /** The map view that the positioner and the route manager draw on: the last one created. */
    public static SKMapSurfaceView getCurrent() {
        return current.get();
    }

    public static void setPreserveGLContext(boolean preserve) {
        preserveGLContext = preserve;
    }

    public SKMapSettings getMapSettings() {
        return mapSettings;
    }

    public void addAnnotation(SKAnnotation annotation, int animationType) {
        annotations.put(annotation.getUniqueID(), annotation);
        invalidate();
    }

    public void updateAnnotation(SKAnnotation annotation) {
        addAnnotation(annotation, SKAnimationSettings.ANIMATION_NONE);
    }

    /** The last added annotation is drawn on top, so the one brought to front moves to the end. */
    public void bringToFrontAnnotationWithID(int id) {
        SKAnnotation annotation = annotations.remove(id);
        if (annotation != null) {
            annotations.put(id, annotation);
        }
    }

    public void deleteAnnotation(int id) {
        annotations.remove(id);
        invalidate();
    }

    public void deleteAllAnnotationsAndCustomPOIs() {
        annotations.clear();
        invalidate();
    }

    public List<SKAnnotation> getAllAnnotations() {
        return new ArrayList<>(annotations.values());
    }

    public void addPolyline(SKPolyline polyline) {
        polylines.put(polyline.getIdentifier(), polyline);
        invalidate();
    }

    public void clearAllOverlays() {
        polylines.clear();
        invalidate();
    }

    /** The heat map shows the places of interest of the given categories. */
    public void showHeatMapsWithPoiType(SKCategories.SKPOICategory[] categories) {
        heatMapCategories = categories;
        heatMapPOIs.clear();
        for (SKMapPOI poi : POIS) {
            if (Arrays.asList(categories).contains(poi.getCategory())) {
                heatMapPOIs.add(poi);
            }
        }
        invalidate();
    }

    public SKCategories.SKPOICategory[] getHeatMapCategories() {
        return heatMapCategories;
    }

    public List<SKMapPOI> getHeatMapPOIs() {
        return new ArrayList<>(heatMapPOIs);
    }

    public void clearHeatMapsDisplay() {
        heatMapCategories = null;
        heatMapPOIs.clear();
        invalidate();
    }

    /** The route that the route manager calculated last; empty when it is cleared. */
    public void setRoute(List<SKCoordinate> coordinates) {
        route.clear();
        if (coordinates != null) {
            route.addAll(coordinates);
        }
        invalidate();
    }

    public List<SKCoordinate> getRoute() {
        return new ArrayList<>(route);
    }

    public void setCurrentPosition(SKPosition position) {
        currentPosition = position;
        invalidate();
    }

    public SKPosition getCurrentPosition() {
        return currentPosition;
    }

    public void centerOnCurrentPosition(float zoom, boolean animated, int duration) {
        zoomLevel = zoom;
        if (currentPosition != null) {
            mapCenter = currentPosition.getCoordinate();
        }
        invalidate();
    }

    public void animateToLocation(SKCoordinate location, int duration) {
        mapCenter = location;
        invalidate();
    }

    public SKCoordinate getMapCenter() {
        return mapCenter;
    }

    public void setZoom(float zoom) {
        zoomLevel = zoom;
        invalidate();
    }

    public float getZoomLevel() {
        return zoomLevel;
    }

    public void reportNewHeading(float heading) {
        this.heading = heading;
    }

    public void reportNewDeviceOrientation(SKOrientationType orientation) {
        deviceOrientation = orientation;
    }

    public SKCoordinateRegion getCurrentMapRegion() {
        return new SKCoordinateRegion(mapCenter, zoomLevel);
    }

    public void changeMapVisibleRegion(SKCoordinateRegion region, boolean animated) {
        mapCenter = region.getCenter();
        zoomLevel = region.getZoomLevel();
        invalidate();
    }

    /** The corners of the region as the view of this size shows it. */
    public SKBoundingBox getBoundingBoxForRegion(SKCoordinateRegion region) {
        double scale = TILE_SIZE * Math.pow(2, region.getZoomLevel());
        double cx = mercatorX(region.getCenter().getLongitude()) * scale;
        double cy = mercatorY(region.getCenter().getLatitude()) * scale;
        double hw = width() / 2.0;
        double hh = height() / 2.0;
        return new SKBoundingBox(new SKCoordinate(latitude((cy - hh) / scale), longitude((cx - hw) / scale)),
                new SKCoordinate(latitude((cy + hh) / scale), longitude((cx + hw) / scale)));
    }

    /** Centres the box and picks the largest zoom at which it fits inside the padded view. */
    public void fitBoundingBox(SKBoundingBox box, int paddingLeft, int paddingRight, int paddingTop, int paddingBottom) {
        SKCoordinate a = box.getTopLeft();
        SKCoordinate b = box.getBottomRight();
        double dx = Math.abs(mercatorX(b.getLongitude()) - mercatorX(a.getLongitude()));
        double dy = Math.abs(mercatorY(b.getLatitude()) - mercatorY(a.getLatitude()));
        double w = Math.max(1, width() - paddingLeft - paddingRight);
        double h = Math.max(1, height() - paddingTop - paddingBottom);
        double zoomX = dx > 0 ? Math.log(w / (dx * TILE_SIZE)) / Math.log(2) : 18;
        double zoomY = dy > 0 ? Math.log(h / (dy * TILE_SIZE)) / Math.log(2) : 18;
        zoomLevel = (float) Math.max(0, Math.min(18, Math.min(zoomX, zoomY)));
        mapCenter = new SKCoordinate(latitude((mercatorY(a.getLatitude()) + mercatorY(b.getLatitude())) / 2),
                longitude((mercatorX(a.getLongitude()) + mercatorX(b.getLongitude())) / 2));
        invalidate();
    }

    public SKScreenPoint coordinateToPoint(SKCoordinate coordinate) {
        double scale = TILE_SIZE * Math.pow(2, zoomLevel);
        double x = (mercatorX(coordinate.getLongitude()) - mercatorX(mapCenter.getLongitude())) * scale + width() / 2.0;
        double y = (mercatorY(coordinate.getLatitude()) - mercatorY(mapCenter.getLatitude())) * scale + height() / 2.0;
        return new SKScreenPoint((float) x, (float) y);
    }

    public SKCoordinate pointToCoordinate(SKScreenPoint point) {
        double scale = TILE_SIZE * Math.pow(2, zoomLevel);
        double x = mercatorX(mapCenter.getLongitude()) + (point.getX() - width() / 2.0) / scale;
        double y = mercatorY(mapCenter.getLatitude()) + (point.getY() - height() / 2.0) / scale;
        return new SKCoordinate(latitude(y), longitude(x));
    }

    /** The annotation drawn nearest to the point, within the given radius in pixels; null if none. */
    SKAnnotation annotationAt(SKScreenPoint point, float radius) {
        SKAnnotation found = null;
        for (SKAnnotation annotation : annotations.values()) {
            if (annotation.getLocation() == null) {
                continue;
            }
            SKScreenPoint p = coordinateToPoint(annotation.getLocation());
            if (Math.hypot(p.getX() - point.getX(), p.getY() - point.getY()) <= radius) {
                found = annotation;
            }
        }
        return found;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStrokeWidth(8);
        paint.setColor(Color.rgb(0x1E, 0x6F, 0xD9));
        for (int i = 1; i < route.size(); i++) {
            SKScreenPoint p = coordinateToPoint(route.get(i - 1));
            SKScreenPoint q = coordinateToPoint(route.get(i));
            canvas.drawLine(p.getX(), p.getY(), q.getX(), q.getY(), paint);
        }
        paint.setColor(Color.rgb(0xF5, 0x7C, 0x00));
        for (SKMapPOI poi : heatMapPOIs) {
            SKScreenPoint p = coordinateToPoint(poi.getLocation());
            canvas.drawCircle(p.getX(), p.getY(), 10, paint);
        }
        paint.setColor(Color.rgb(0xD3, 0x2F, 0x2F));
        for (SKAnnotation annotation : annotations.values()) {
            if (annotation.getLocation() != null) {
                SKScreenPoint p = coordinateToPoint(annotation.getLocation());
                canvas.drawCircle(p.getX(), p.getY(), 14, paint);
            }
        }
        if (currentPosition != null) {
            paint.setColor(Color.rgb(0x2E, 0x7D, 0x32));
            SKScreenPoint p = coordinateToPoint(currentPosition.getCoordinate());
            canvas.drawCircle(p.getX(), p.getY(), 10, paint);
        }
    }

    private int width() {
        return getWidth() > 0 ? getWidth() : 480;
    }

    private int height() {
        return getHeight() > 0 ? getHeight() : 800;
    }

    private static double mercatorX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double longitude(double x) {
        return x * 360.0 - 180.0;
    }

    private static double latitude(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }
}
