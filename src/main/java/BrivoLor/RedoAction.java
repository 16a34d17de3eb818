package BrivoLor;

// Declared by PFKeyConfig; nothing creates or calls it yet.
public class RedoAction {
}
