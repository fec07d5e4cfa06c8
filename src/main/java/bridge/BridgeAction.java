package bridge;

import java.util.ArrayList;

/** A command a web page sends through its prompt: the command's name and its parameters. */
public final class BridgeAction {
    public final int kind;
    public final boolean flag;
    public String name;
    public ArrayList params;

    public BridgeAction(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
