// Second copy: case 1 of app.remoteconfig.SensorDispatcher (R8's merged sensor listeners) is another decompile of
// com.lanvenor.nenativemap.navigation.Navigator's sensorEventListener (accuracies, raw values and the smoothed heading,
// here written against MapController under invented field names), which the build has under its own name.
// The lines stand here unchanged; the kind falls to SensorDispatcher's default branch. Not compiled.

// from onAccuracyChanged
            case 1:
                SystemClock.elapsedRealtimeNanos();
                int type = sensor.getType();
                // Stores the latest accuracy per sensor type in a separate MapController field;
                // the field is only written when the value changes.
                if (type != Sensor.TYPE_ACCELEROMETER) {
                    if (type != Sensor.TYPE_MAGNETIC_FIELD) {
                        if (type != Sensor.TYPE_ORIENTATION) {
                            if (type != Sensor.TYPE_LINEAR_ACCELERATION) {
                                if (type == Sensor.TYPE_ROTATION_VECTOR) {
                                    if ((((MapController) this.target).frameCount != accuracy)) {
                                        ((MapController) this.target).frameCount = accuracy;
                                    }
                                }
                            } else if ((((MapController) this.target).lastLayerIndex != accuracy)) {
                                ((MapController) this.target).lastLayerIndex = accuracy;
                            }
                        } else if ((((MapController) this.target).frameState != accuracy)) {
                            ((MapController) this.target).frameState = accuracy;
                        }
                    } else if ((((MapController) this.target).lastTileY != accuracy)) {
                        ((MapController) this.target).lastTileY = accuracy;
                    }
                } else if ((((MapController) this.target).lastTileX != accuracy)) {
                    ((MapController) this.target).lastTileX = accuracy;
                }
                return;
// from onSensorChanged
            case 1:
                SystemClock.elapsedRealtimeNanos();
                MapController mapCtrl = (MapController) this.target;
                float c = mapCtrl.pixelScale2;
                float[] accelerometerReading = mapCtrl.lightDirection;
                float[] rotationMatrix = mapCtrl.mapPaddingBuffer;
                float[] magnetometerReading = mapCtrl.cameraPosition2;
                float[] cameraPosition = mapCtrl.cameraTarget;
                float[] upVector = mapCtrl.cameraUp;
                float[] rotationMatrixFromVector = mapCtrl.lineXyBuffer;
                int type = event.sensor.getType();
                if (type != Sensor.TYPE_ACCELEROMETER) {
                    if (type != Sensor.TYPE_MAGNETIC_FIELD) {
                        if (type != Sensor.TYPE_ORIENTATION) {
                            if (type != Sensor.TYPE_LINEAR_ACCELERATION) {
                                if (type == Sensor.TYPE_ROTATION_VECTOR) {
                                    SensorManager.getRotationMatrixFromVector(rotationMatrixFromVector, event.values);
                                    Matrix.invertM(mapCtrl.lineXBuffer, 0, rotationMatrixFromVector, 0);
                                }
                            } else {
                                float[] clipPlane = event.values;
                                System.arraycopy(clipPlane, 0, mapCtrl.clipPlane, 0, clipPlane.length);
                                Matrix.multiplyMV(mapCtrl.lineYBuffer, 0, mapCtrl.lineXBuffer, 0, mapCtrl.clipPlane, 0);
                            }
                        } else {
                            mapCtrl.cameraLocked = true;
                            System.arraycopy(event.values, 0, upVector, 0, 3);
                        }
                    } else {
                        mapCtrl.isZooming = true;
                        // Pushes the event's accuracy through onAccuracyChanged only when it
                        // differs from the stored one, so the stored accuracy stays current even
                        // if the accuracy callback was missed.
                        if ((mapCtrl.lastTileY != event.accuracy)) {
                            onAccuracyChanged(event.sensor, event.accuracy);
                        }
                        System.arraycopy(event.values, 0, cameraPosition, 0, 3);
                    }
                } else {
                    mapCtrl.cachingEnabled = true;
                    if ((mapCtrl.lastTileX != event.accuracy)) {
                        onAccuracyChanged(event.sensor, event.accuracy);
                    }
                    System.arraycopy(event.values, 0, magnetometerReading, 0, 3);
                }
                MapController mapCtrl2 = (MapController) this.target;
                // Set once both the accelerometer and magnetometer have reported at least once.
                if (!mapCtrl2.compassEnabled2 && mapCtrl2.cachingEnabled && mapCtrl2.isZooming) {
                    mapCtrl2.compassEnabled2 = true;
                }
                MapController mapCtrl3 = (MapController) this.target;
                if (mapCtrl3.cameraLocked) {
                    // Wraps the negated orientation azimuth into [0, 360). Example: azimuth 90
                    // gives -0.25, floor -1, so (-0.25 + 1) * 360 = 270.
                    float heading = (-upVector[0]) / 360.0f;
                    if (heading >= 0.0f) {
                        i2 = (int) heading;
                    } else {
                        i2 = ((int) heading) - 1;
                    }
                    mapCtrl3.updateCompassHeading((heading - i2) * 360.0f);
                } else if (SensorManager.getRotationMatrix(rotationMatrix, mapCtrl3.inverseRotation, magnetometerReading, cameraPosition)) {
                    SensorManager.getOrientation(rotationMatrix, accelerometerReading);
                    MapController mapCtrl4 = (MapController) this.target;
                    float pinchScaleForMatrix = accelerometerReading[0];
                    mapCtrl4.pinchScale = pinchScaleForMatrix;
                    // Low-pass filters the sine and cosine of the azimuth separately with factor
                    // c, so averaging stays smooth across the -pi/pi wrap; atan2 then rebuilds the
                    // angle.
                    mapCtrl4.lastZoom2 = (mapCtrl4.lastZoom2 * c) + (((float) Math.sin(pinchScaleForMatrix)) * (1.0f - c));
                    MapController mapCtrl5 = (MapController) this.target;
                    mapCtrl5.velocityY = (mapCtrl5.velocityY * c) + (((float) Math.cos(mapCtrl5.pinchScale)) * (1.0f - c));
                    ((MapController) this.target).pinchScale = (float) Math.atan2(((MapController) this.target).lastZoom2, ((MapController) this.target).velocityY);
                    // Converts radians to degrees, negates, and wraps into [0, 360) the same way
                    // as the orientation branch.
                    float heading2 = ((-((((MapController) this.target).pinchScale * 180.0f) / 3.141592f)) / 360.0f);
                    if (heading2 >= 0.0f) {
                        i = (int) heading2;
                    } else {
                        i = ((int) heading2) - 1;
                    }
                    ((MapController) this.target).updateCompassHeading((heading2 - i) * 360.0f);
                }
                return;
