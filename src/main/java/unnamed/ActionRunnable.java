package unnamed;

public final class ActionRunnable implements Task2 {
    public final int kind;
    public final ActionTarget target;
    public final String value;

    public ActionRunnable(ActionTarget target, String value, int i) {
        this.kind = i;
        this.target = target;
        this.value = value;
    }

    @Override // unnamed.Task2
    public final void run() {
        int i = this.kind;
        String str = this.value;
        ActionTarget actionTarget = this.target;
        switch (i) {
            case 0:
                actionTarget.dispatchPrimary(str);
                break;
            case 1:
                actionTarget.dispatchSecondary(str);
                break;
            default:
                actionTarget.dispatchFallback(str);
                break;
        }
    }
}
