// Stands in for the bridge's marker interface of objects handed across it.
package bridge

interface BridgeContract
