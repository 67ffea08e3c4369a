package app.remoteconfig;

public final class SwitchingLambda implements SuspendFunction2 {
    public final int kind;
    public final Object second;
    public final Object first;
    public final Object third;
    public final ExtensionMarker fourth;
    public final Object fifth;
    public final boolean flag;
    public final Object sixth;
    public final int bits;

    public SwitchingLambda(Action4 first, WeatherData second, Action4 fifth, Action4 third, Action4 sixth, boolean flag, Action4 fourth, int bits) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.sixth = sixth;
        this.flag = flag;
        this.fourth = fourth;
        this.bits = bits;
    }

    public SwitchingLambda(Action4 first, Modifier4 second, boolean flag, ButtonStyle fifth, ButtonColors third, BorderStroke sixth, SuspendFunction2 fourth, int bits) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.fifth = fifth;
        this.third = third;
        this.sixth = sixth;
        this.fourth = fourth;
        this.bits = bits;
    }

    public SwitchingLambda(Modifier4 second, ChildScope first, boolean flag, ResultCallback2 fifth, SessionScope sixth, ComposableContent2 third, ComposableContent2 fourth, int bits) {
        this.kind = 2;
        this.second = second;
        this.first = first;
        this.flag = flag;
        this.fifth = fifth;
        this.sixth = sixth;
        this.third = third;
        this.fourth = fourth;
        this.bits = bits;
    }

    public SwitchingLambda(Modifier4 second, Action4 first, boolean flag, Observer fifth, ButtonColors third, SessionScope sixth, SuspendFunction2 fourth, int bits) {
        this.kind = 0;
        this.second = second;
        this.first = first;
        this.flag = flag;
        this.fifth = fifth;
        this.third = third;
        this.sixth = sixth;
        this.fourth = fourth;
        this.bits = bits;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int bits = this.bits;
        ExtensionMarker fourth = this.fourth;
        Object sixth = this.sixth;
        Object third = this.third;
        Object fifth = this.fifth;
        boolean flag = this.flag;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            default: {
                Modifier4 modifier = (Modifier4) second;
                Action4 action = (Action4) first;
                Observer observer = (Observer) fifth;
                ButtonColors colors = (ButtonColors) third;
                SessionScope sessionScope = (SessionScope) sixth;
                SuspendFunction2 content = (SuspendFunction2) fourth;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                int changed = ComposeUtils.updateChangedFlags(bits | 1);
                BundleUtils.observedControl(modifier, action, flag, observer, colors, sessionScope, content, composer, changed);
                return unit;
            }
            case 2: {
                Modifier4 modifier = (Modifier4) second;
                ChildScope childScope = (ChildScope) first;
                ResultCallback2 callback = (ResultCallback2) fifth;
                SessionScope sessionScope = (SessionScope) sixth;
                ComposableContent2 content = (ComposableContent2) third;
                ComposableContent2 trailingContent = (ComposableContent2) fourth;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                int changed = ComposeUtils.updateChangedFlags(bits | 1);
                ChildScopeUi.render(modifier, childScope, flag, callback, sessionScope, content, trailingContent, composer, changed);
                return unit;
            }
            case 1: {
                Action4 action = (Action4) first;
                Modifier4 modifier = (Modifier4) second;
                ButtonStyle style = (ButtonStyle) fifth;
                ButtonColors colors = (ButtonColors) third;
                BorderStroke borderStroke = (BorderStroke) sixth;
                SuspendFunction2 content = (SuspendFunction2) fourth;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                int changed = ComposeUtils.updateChangedFlags(bits | 1);
                BundleUtils.borderedControl(action, modifier, flag, style, colors, borderStroke, content, composer, changed);
                return unit;
            }
            case 3: 
        }
        Action4 firstAction = (Action4) first;
        WeatherData weatherData = (WeatherData) second;
        Action4 secondAction = (Action4) fifth;
        Action4 thirdAction = (Action4) third;
        Action4 fourthAction = (Action4) sixth;
        Action4 fifthAction = (Action4) fourth;
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        int changed = ComposeUtils.updateChangedFlags(bits | 1);
        WeatherUi.WeatherContent(firstAction, weatherData, secondAction, thirdAction, fourthAction, flag, fifthAction, composer, changed);
        return unit;
    }
}
