/*
 * A protobuf-lite style message holding a repeated list of RemoteConfigMessage2 items, which
 * starts empty. dispatch answers the runtime's requests by number: 1 gives the initialized flag, 3
 * the message schema info, 4 a new instance, 5 a builder, 6 the shared default and 7 a parser
 * created on first use. Any other number throws NullPointerException.
 */
package app.remoteconfig;

import java.util.List;

public final class ItemList3 extends GeneratedMessage2 {
	private static volatile Tag2 parser;
	private static final ItemList3 DEFAULT_INSTANCE = new ItemList3();
	private ProtoList items = EmptyProtoList.EMPTY;

	static {
		GeneratedMessage2.registerDefaultInstance(ItemList3.class, DEFAULT_INSTANCE);
	}

	public static ItemList3 getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public final Object dispatch(int i) {
		switch (i) {
			case 1:
				return (byte) 1;
			case 3:
				Object[] objArr = {"", RemoteConfigMessage2.class};
				ItemList3 defaultInstance = DEFAULT_INSTANCE;
				return new MessageInfoData(defaultInstance, "", objArr);
			case 4:
				return new ItemList3();
			case 5:
				return new ProtoConfigBuilder(DEFAULT_INSTANCE);
			case 6:
				return DEFAULT_INSTANCE;
			case 7:
				Tag2 currentParser = parser;
				if (currentParser == null) {
					// Double-checked locking on the volatile field lets only one parser be created
					// even when threads race.
					synchronized (ItemList3.class) {
						currentParser = parser;
						if (currentParser == null) {
							currentParser = new ProtoParser(DEFAULT_INSTANCE);
							parser = currentParser;
						}
					}
				}
				return currentParser;
			default:
				throw null;
		}
	}

	public final int getItemsCount() {
		return this.items.size();
	}

	public final List getItemsList() {
		// Returns the backing list itself.
		return this.items;
	}
}
