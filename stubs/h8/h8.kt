// Stand-in for a bundled ad SDK's ad data type.
package h8

class c_2
