// Library pieces of EventCollector (R8 merged these flow collectors of library classes into it; the
// real libraries run them themselves), not built (see stubs/README): case 0 foundation
// AndroidTextInputSession's stylus handwriting collector (ComposeInputMethodManagerImplApi34.startStylusHandwriting
// inlined), case 1 material3 BottomSheet's predictive back collector (PredictiveBack.transform inlined),
// case 5 ui MotionDurationScaleImpl.startObservingSystemScaleFactor's collector (its private _scaleFactor state).
            0 -> {
                val holder = this@EventCollector.delegate as ComponentHolder
                // InsetsHelper is only called on API 34 and above; on older releases this case
                // does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    InsetsHelper.apply(holder.getInputMethodManager(), holder.view as View)
                }
            }
            1 -> {
                val animatable = this@EventCollector.delegate as AnimatedValue2
                val progress = (value as ToggleValue).progress
                animatable.animateTo(DefaultValues3.curve.convert(progress))
            }
            5 -> (this@EventCollector.delegate as SliderHolder).slider.set((value as Number).toFloat())
// Case 3 is kotlinx-coroutines' sample/debounce values collector (FlowKt__DelayKt$sample$2$values$1$1: emit sends
// value ?: NullSurrogateKt.NULL into the producer; ox8.f is that NULL symbol); CoroutineTask.kt's library case 0 makes it.
            // A null value is forwarded as the marker object.
            3 -> (this@EventCollector.delegate as PendingUpdate).target.emit(value ?: ox8.f)
