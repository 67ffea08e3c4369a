// Cases of ValueSupplier that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 0, from method invoke
            case 0:
                return ((MutableState) this.owner.state).getValue();
// kind 1, from method invoke
            case 1:
                return this.owner.computeValue();
// kind 2, from method invoke
            case 2:
                return ((MutableState) this.owner.state).getValue();
