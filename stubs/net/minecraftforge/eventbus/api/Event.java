// Stand-in for Forge's Event: its result.
package net.minecraftforge.eventbus.api;

public class Event
{
    public enum Result
    {
        /**
         * Forge's Result also has ALLOW.
         */
        DENY, DEFAULT
    }

    private Result result = Result.DEFAULT;

    public void setResult(Result result) {
        this.result = result;
    }

    public Result getResult() {
        return result;
    }
}
