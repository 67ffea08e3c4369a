// Library code that R8 merged into app.remoteconfig.SensorDispatcher; the real libraries run it themselves.
// These lines stand here unchanged, each block under a line naming the library
// class it belongs to; SensorDispatcher keeps the app's roles.  Not compiled.

// facebook-core's ViewIndexingTrigger (the shake detector that starts codeless view indexing), onAccuracyChanged
            default:
                // The shake detector ignores accuracy changes.
                return;
// facebook-core's ViewIndexingTrigger, onSensorChanged
            default:
                // Once an object has been blocked after a throwable, it ignores all further
                // events.
                if (!ClassBlocklist.blockedObjects.contains(this)) {
                    try {
                        TaggedDelegate3 handler = (TaggedDelegate3) this.target;
                        if (handler != null) {
                            float[] values = event.values;
                            float x = values[0];
                            float y = values[1];
                            float z2 = values[2];
                            float gravity = 9.80665f;
                            double d = x / gravity;
                            double d2 = y / gravity;
                            double d3 = z2 / gravity;
                            // Triggers when the total acceleration exceeds 2.3 g. Example: a
                            // reading of (0, 0, 9.80665) is 1 g and does not trigger.
                            if (Math.sqrt((d2 * d2) + (d * d) + (d3 * d3)) > 2.3d) {
                                handler.runDeferredInit();
                            }
                        }
                    } catch (Throwable e) {
                        ClassBlocklist.handleThrowable(this, e);
                    }
                }
                return;
