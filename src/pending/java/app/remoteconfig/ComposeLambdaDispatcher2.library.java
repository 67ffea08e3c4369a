// Library pieces of ComposeLambdaDispatcher2 (R8 merged these four-argument lambdas of library classes
// into it; the real libraries run them themselves), not built (see stubs/README): case 0 is ui-text 1.13's
// AndroidParagraphIntrinsics._init_$lambda$0 (the typeface resolver: FontFamilyResolver.resolve, a
// non-immutable result pushed onto the TypefaceDirtyTrackerLinkedList), case 1 is sqlite-framework's
// FrameworkSQLiteDatabase$query$cursorFactory$1 with Room's RoomSQLiteQuery.bindTo inlined (argument types
// 1-5: long, double, string, blob, null). Those kinds fall to the default branch.
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;
import java.util.Objects;
            case 0:
                FontLoader fontLoader = (FontLoader) this.owner;
                SharedHelpers sharedHelpers = (SharedHelpers) obj;
                FontRequest fontRequest = (FontRequest) obj2;
                FontSpec fontSpec = (FontSpec) obj3;
                FontStyle fontStyle = (FontStyle) obj4;
                ResolveResult resolveResult = ((FontResolverImpl) fontLoader.resolver).resolve(sharedHelpers, fontRequest, fontSpec.weight, fontStyle.styleCode);
                // A resolved value is used directly; otherwise the result is pushed onto the
                // loader's cache chain.
                if (resolveResult instanceof ValueWithFlag) {
                    Object resolved = ((ValueWithFlag) resolveResult).value;
                    resolved.getClass();
                    return (Typeface) resolved;
                }
                Cache2 cache2 = new Cache2(resolveResult, fontLoader.cache);
                // The new cache entry links to the previous one, so older results stay reachable.
                fontLoader.cache = cache2;
                Object value = cache2.value;
                value.getClass();
                return (Typeface) value;
            case 1:
                MapCallback mapCallback = (MapCallback) this.owner;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                SQLiteCursorDriver driver = (SQLiteCursorDriver) obj2;
                String sql = (String) obj3;
                SQLiteQuery query = (SQLiteQuery) obj4;
                QueryBinder queryBinder = new QueryBinder(Objects.requireNonNull(query));
                CursorData cursorData = (CursorData) mapCallback.cursorData;
                int length = cursorData.types.length;
                // Bind each stored argument by its recorded type.
                for (int i = 1; i < length; i++) {
                    int type = cursorData.types[i];
                    // Types 1 to 5 are long, double, string, blob and null; any other code leaves
                    // that argument unbound.
                    if (type == 1) {
                        queryBinder.bindLong(i, cursorData.longValues[i]);
                    } else if (type == 2) {
                        queryBinder.bindDouble(cursorData.doubleValues[i], i);
                    } else if (type == 3) {
                        String stringValue = cursorData.stringValues[i];
                        // String and blob values must be non-null for their type; null arguments
                        // need type 5.
                        stringValue.getClass();
                        queryBinder.bindString(i, stringValue);
                    } else if (type == 4) {
                        byte[] blob = cursorData.blobValues[i];
                        blob.getClass();
                        queryBinder.bindBlob(blob, i);
                    } else if (type == 5) {
                        queryBinder.bindNull(i);
                    }
                }
                return new SQLiteCursor(driver, sql, query);
