/*
 * Protobuf-lite style message that holds one repeated list of items, with a shared default
 * instance registered when the class loads. addAllItems makes sure the list is mutable, reserves
 * room for the whole batch at once, then appends the values one by one and undoes the batch if it
 * meets a null element. dispatch answers numbered runtime requests with the default instance, a
 * fresh message, a builder or schema info.
 */
package app.remoteconfig;

import java.util.ArrayList;
import java.util.Arrays;

public final class RemoteConfigList extends LiteMessage {
   private static final RemoteConfigList defaultInstance;
   private ProtoList items;

   static {
      RemoteConfigList instance = new RemoteConfigList();
      defaultInstance = instance;
      // Registering the default lets the message runtime look up this instance by its class.
      LiteMessage.registerDefault(RemoteConfigList.class, instance);
   }

   public RemoteConfigList() {
      // Each new message starts with the shared empty list, so the first addAllItems must replace
      // it with a mutable list.
      this.items = ObjectArrayList.EMPTY_LIST;
   }

   public static RemoteConfigListBuilder newBuilder() {
      return (RemoteConfigListBuilder)defaultInstance.newBuilderInstance();
   }

   public static void addAllItems(RemoteConfigList message, ArrayList values) {
      ProtoList list = message.items;
      // An immutable list is swapped for one requested with capacity size + size, for example 8
      // when size is 4.
      if (!((AbstractProtoList)list).mutable) {
         int size = list.size();
         message.items = list = list.withCapacity(size + size);
      }

      int count = values.size();
      // Room for all count new elements is reserved before any add, so the loop below does not
      // regrow the storage.
      if (list instanceof ArrayList) {
         ((ArrayList)list).ensureCapacity(list.size() + count);
      } else if (list instanceof ObjectArrayList) {
         ObjectArrayList arrayList = (ObjectArrayList)list;
         int required = arrayList.size + count;
         int capacity = arrayList.array.length;
         if (required > capacity) {
            // The capacity is grown repeatedly from its current length until it reaches required.
            if (capacity != 0) {
               while(capacity < required) {
                  capacity = BitHashing.growCapacity(capacity, 3, 2, 1, 10);
               }

               arrayList.array = Arrays.copyOf(arrayList.array, capacity);
            } else {
               // An empty backing array gets at least 10 slots, so required 3 gives 10 and
               // required 25 gives 25.
               arrayList.array = new Object[Math.max(required, 10)];
            }
         }
      }

      // start records the size before this batch and marks where a rollback stops.
      int start = list.size();
      count = values.size();

      for(int i = 0; i < count; ++i) {
         Object value = values.get(i);
         if (value == null) {
            // The index in the message counts from the start of the batch, so with start 5 and two
            // values already added, a null third value reports index 2.
            String error = ConcatUtils.surround(list.size() - start, "Element at index ", " is null.");

            // Roll back the elements added by this call.
            for(int j = list.size() - 1; j >= start; --j) {
               // Removing from the end back to start leaves the list exactly as it was before the
               // call.
               list.remove(j);
            }

            ErrorFormat.fail(error);
            return;
         }

         list.add(value);
      }

   }

   @Override
   public final Object dispatch(int method) {
      // The switch uses method - 1: 1 returns the byte 1, 3 returns schema info, 4 a new message,
      // 5 a builder and 6 the default. Any other number, including 2, reaches throw null, which
      // throws NullPointerException.
      switch(method - 1) {
      case 0:
         return Byte.valueOf((byte)1);
      case 2:
         return new MessageInfo(defaultInstance, "", new Object[]{"", ProtoMessage2.class});
      case 3:
         return new RemoteConfigList();
      case 4:
         return new RemoteConfigListBuilder(defaultInstance);
      case 5:
         return defaultInstance;
      default:
         throw null;
      }
   }
}
