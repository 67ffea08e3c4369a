/*
 * Generated-style message holding seven boolean flags. One default instance, built when the class
 * loads and registered with GeneratedMessage2, is the template for newBuilder, for builders made
 * by dispatch, and for the parser. Each setter stores its value and sets a presence bit in
 * bitField0; getters read only the value.
 */
package app.remoteconfig;

public final class FeatureFlags3 extends GeneratedMessage2 {
    private static final FeatureFlags3 defaultInstance;
    private static volatile MessageParser parser;
    /**
     * Presence bits: flagOne 1, flagTwo 2, flagThree 4, flagFour 8, flagFive 16, flagSix 0x20,
     * flagSeven 0x40. Example: setFlagOne(false) then setFlagFive(true) leaves 17 here, though
     * only one flag is true.
     */
    private int bitField0;
    private boolean flagFive_;
    private boolean flagFour_;
    private boolean flagOne_;
    private boolean flagSeven_;
    private boolean flagSix_;
    private boolean flagThree_;
    private boolean flagTwo_;

    static {
        FeatureFlags3 instance = new FeatureFlags3();
        defaultInstance = instance;
        GeneratedMessage2.registerDefaultInstance(FeatureFlags3.class, instance);
    }

    public static FeatureFlagsBuilder newBuilder() {
        // Builds from the shared default instance and casts the result to FeatureFlagsBuilder.
        return (FeatureFlagsBuilder)FeatureFlags3.defaultInstance.createBuilder();
    }

    public static FeatureFlags3 getDefaultInstance() {
        return FeatureFlags3.defaultInstance;
    }

    @Override
    public final Object dispatch(int method) {
        byte isInitialized = 1;
        switch(method - 1) {
            case 0: {
                return isInitialized;
            }
            case 1: {
                throw null;
            }
            case 2: {
                return new RawMessageInfo(FeatureFlags3.defaultInstance, "", new Object[]{"", "", "", "", "", "", "", ""});
            }
            default: {
                switch(method - 4) {
                    case 3: {
                        MessageParser result = FeatureFlags3.parser;
                        if(result == null) {
                            // The volatile field is read again under the class lock, so the parser
                            // is created at most once even when threads race.
                            synchronized(FeatureFlags3.class) {
                                result = FeatureFlags3.parser;
                                if(result == null) {
                                    result = new DefaultInstanceParser(FeatureFlags3.defaultInstance);
                                    FeatureFlags3.parser = result;
                                }
                            }
                        }

                        return result;
                    }
                    case 2: {
                        return FeatureFlags3.defaultInstance;
                    }
                    case 0: {
                        return new FeatureFlags3();
                    }
                    case 1: {
                        return new FeatureFlagsBuilder(FeatureFlags3.defaultInstance);
                    }
                }

                throw null;
            }
        }
    }

    /**
     * Getters return false for a flag never set; only bitField0 tells unset from false.
     */
    public final boolean getFlagFive() {
        return this.flagFive_;
    }

    public final boolean getFlagFour() {
        return this.flagFour_;
    }

    public final boolean getFlagOne() {
        return this.flagOne_;
    }

    public final boolean getFlagSeven() {
        return this.flagSeven_;
    }

    public final boolean getFlagSix() {
        return this.flagSix_;
    }

    public final boolean getFlagThree() {
        return this.flagThree_;
    }

    public final boolean getFlagTwo() {
        return this.flagTwo_;
    }

    public final void setFlagFive(boolean value) {
        this.bitField0 |= 16;
        this.flagFive_ = value;
    }

    public final void setFlagFour(boolean value) {
        this.bitField0 |= 8;
        this.flagFour_ = value;
    }

    public final void setFlagOne(boolean value) {
        this.bitField0 |= 1;
        this.flagOne_ = value;
    }

    public final void setFlagSeven(boolean value) {
        this.bitField0 |= 0x40;
        this.flagSeven_ = value;
    }

    public final void setFlagSix(boolean value) {
        this.bitField0 |= 0x20;
        this.flagSix_ = value;
    }

    public final void setFlagThree(boolean value) {
        this.bitField0 |= 4;
        this.flagThree_ = value;
    }

    public final void setFlagTwo(boolean value) {
        this.bitField0 |= 2;
        this.flagTwo_ = value;
    }
}
