package app.remoteconfig;

import java.util.ArrayList;

public final class CallbackDispatcher implements ValueConsumer {

    public final Object target;
    public final int kind;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        FontResult fontResult;
        switch (this.kind) {
            case 0:
                fontResult = (FontResult) obj;
                if (fontResult == null) {
                    fontResult = new FontResult(-3);
                }
                ((ComponentHolder) this.target).onFontRetrieved(fontResult);
                break;
            case 1:
                fontResult = (FontResult) obj;
                ArrayList arrayList = null;
                Object lock = FontRequests.LOCK;
                synchronized (lock) {
                    KeyedMap pending = FontRequests.PENDING;
                    String str = (String) this.target;
                    ArrayList arrayList2 = (ArrayList) pending.get(str);
                    if (arrayList2 != null) {
                        pending.remove(str);
                        arrayList = arrayList2;
                    }
                }
                if (arrayList != null) {
                    for (int i = 0; i < arrayList.size(); i++) {
                        ((ValueConsumer) arrayList.get(i)).accept(fontResult);
                    }
                    break;
                } else {
                    return;
                }
            default:
                StatusResult statusResult = (StatusResult) obj;
                ArrayList list = new ArrayList();
                new ArrayList();
                ItemListHolder2 holder = new ItemListHolder2(list);
                TaggedDelegate3 taggedDelegate3 = (TaggedDelegate3) this.target;
                taggedDelegate3.queryProductsInfo(statusResult, holder);
                break;
        }
    }
}
