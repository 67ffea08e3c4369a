/*
 * A status value whose string form is IN_PROGRESS for 0 and SUCCESS for any other number.
 */
package app.remoteconfig;

public final class TaskStatus extends RouteTypes {

	public final int status;

	public TaskStatus(int status) {
		super();
		this.status = status;
	}

	@Override
	public final String toString() {
		switch (this.status) {
			case 0:
				return "IN_PROGRESS";
			default:
				return "SUCCESS";
		}
	}
}
